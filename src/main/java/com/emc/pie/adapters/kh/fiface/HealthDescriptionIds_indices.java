/*
 * Holds one constant whose key is "descriptionIds" including its quote marks, the quoted form in
 * which keys are compared in this package.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptionIds_indices implements IndicesEnum
{


    /** index: descriptionIds */
    descriptionIds( "\"descriptionIds\"" ),


    ;    
    private String key;

    private HealthDescriptionIds_indices (String key)
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }

}
