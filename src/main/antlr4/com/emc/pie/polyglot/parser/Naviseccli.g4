/*
 * A model file shaped like the command-line output it describes, one "Key: @Type" line per
 * value. A block in braces after a line holds its children; @Indices { ... } lists the keys of a
 * record's first lines; {@Index text} gives an explicit index; "alias->Name" names a line's class.
 */
grammar Naviseccli;

lines : line* EOF ;

line : (indices | keyValuePair | alias)? NEWLINE children? ;

children : '{' NEWLINE line* '}' ;

indices : '@Indices' '{' NEWLINE (keyValuePair NEWLINE)+ '}' ;

keyValuePair : keyContent valueContent ;

// the key keeps its colon: the generated classes split each output line on it
keyContent : keywords ':' ;

keywords : WORD+ ;

valueContent : type (',' type)* alias? ;

explicitIndex : '{' '@Index' keywords? '}' ;

alias : ALIAS ;

type : '@String' #typeString
     | '@Literal' #typeLiteral
     | '@Integer' #typeInteger
     | '@Long' #typeLong
     | '@Short' #typeShort
     | '@Float' #typeFloat
     | '@Double' #typeDouble
     | '@Boolean' #typeBoolean
     | '@Date' #typeDate
     | '@Percent' #typePercent
     | '@Index' #typeIndex
     | explicitIndex #typeExplicitIndex
     | '@IndexedValue' #typeIndexedValue
     | '@IndexedKeyValue' #typeIndexedKeyValue
     | '@Empty' #typeEmpty
     | '@{' WORD ':' WORD (',' WORD ':' WORD)* '}->' WORD #typeEnum
     ;

ALIAS : 'alias->' [A-Za-z0-9_]* ;
WORD : ~[:{}\r\n@, \t] (~[:{}\r\n@,]* ~[:{}\r\n@, \t])? ;
NEWLINE : '\r'? '\n' ;
WS : [ \t]+ -> skip ;
