/*
 * The value types that a model file may give a key.
 */
grammar Aof;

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

WS : [ \t\r\n]+ -> skip ;
