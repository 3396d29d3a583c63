/*
 * A model file shaped like the JSON it describes: each value is a type (@String, @Long, ...), an
 * object, an array of objects or an array of values. "alias->Name" before a value names its class;
 * @{"KEY":"1",...}->Name is an enumeration; @DynamicKey stands for a key that varies.
 */
grammar JsonAof;

jsonText : jsonObject ;

jsonObject : '{' member (',' member)* '}' | '{' '}' ;

member : jsonKey ':' alias? jsonValue ;

jsonKey : STRING | DYNAMIC_KEY ;

jsonValue : type | jsonString | jsonNumber | jsonObject | jsonArrayOfObjects | jsonArrayOfValues ;

jsonArrayOfObjects : '[' jsonObject (',' jsonObject)* ']' ;

jsonArrayOfValues : '[' (type | jsonString) (',' (type | jsonString))* ']' ;

jsonString : STRING ;

jsonNumber : NUMBER ;

alias : 'alias->' ID? ;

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
     | '@{' STRING ':' STRING (',' STRING ':' STRING)* '}->' ID #typeEnum
     ;

DYNAMIC_KEY : '@DynamicKey' ;
STRING : '"' (ESC | ~["\\])* '"' ;
fragment ESC : '\\' . ;
NUMBER : '-'? [0-9]+ ('.' [0-9]+)? ;
ID : [A-Za-z_] [A-Za-z0-9_]* ;
WS : [ \t\r\n]+ -> skip ;
