/*
 * JSON as the array's REST API sends it. The type alternatives name the value types of the model
 * files; REST text never holds them.
 */
grammar Json;

jsonText : jsonObject | jsonArray ;

jsonObject : '{' member (',' member)* '}' | '{' '}' ;

member : jsonKey ':' jsonValue ;

jsonKey : STRING ;

jsonArray : '[' jsonValue (',' jsonValue)* ']' | '[' ']' ;

jsonValue : jsonString | jsonNumber | jsonObject | jsonArray | type | 'true' | 'false' | 'null' ;

jsonString : STRING ;

jsonNumber : NUMBER ;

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
     | '@ExplicitIndex' #typeExplicitIndex
     | '@IndexedValue' #typeIndexedValue
     | '@IndexedKeyValue' #typeIndexedKeyValue
     | '@Empty' #typeEmpty
     ;

STRING : '"' (ESC | ~["\\])* '"' ;
fragment ESC : '\\' (["\\/bfnrt] | 'u' HEX HEX HEX HEX) ;
fragment HEX : [0-9a-fA-F] ;
NUMBER : '-'? INT ('.' [0-9]+)? EXP? ;
fragment INT : '0' | [1-9] [0-9]* ;
fragment EXP : [Ee] [+\-]? INT ;
WS : [ \t\r\n]+ -> skip ;
