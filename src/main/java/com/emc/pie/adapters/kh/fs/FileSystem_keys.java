/*
 * Lists every scalar key FileSystem keeps, each with its quoted JSON name and a value-type
 * declaration, both handed to KeyEnumBase. The four accessors only delegate to that base, so key
 * text, matcher, possibleValues and isMultiValue all come from it. FileSystem passes a key's
 * possibleValues into the typed wrapper its getter builds, and OutputParser.addKeyValue receives
 * this enum's class to decide which incoming pairs are stored.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum FileSystem_keys implements KeyEnum {

    /**
     * The second string names the value type; its word (Long, Percent, String, Boolean) matches
     * the wrapper the FileSystem getter builds, so editing it here needs the getter changed too.
     */
    cifsNotifyOnChangeDirDepth("\"cifsNotifyOnChangeDirDepth\"", "@Long,Long"),
    dedupNumFilesDeduped("\"dedupNumFilesDeduped\"", "@Long,Long"),
    dedupNumFilesScanned("\"dedupNumFilesScanned\"", "@Long,Long"),
    dedupNumFilesTotal("\"dedupNumFilesTotal\"", "@Long,Long"),
    dedupOriginalSizeUsed("\"dedupOriginalSizeUsed\"", "@Long,Long"),
    dedupPercentSaved("\"dedupPercentSaved\"", "@Long,Long"),
    dedupProgress("\"dedupProgress\"", "Percent,@Percent"),
    dedupSizeSaved("\"dedupSizeSaved\"", "@Long,Long"),
    dedupSizeUsed("\"dedupSizeUsed\"", "@Long,Long"),
    dedupState("\"dedupState\"", "@Long,Long"),
    description("\"description\"", "@String,String"),
    id("\"id\"", "@String,String"),
    isCIFSNotifyOnAccessEnabled("\"isCIFSNotifyOnAccessEnabled\"", "@Boolean,Boolean"),
    isCIFSNotifyOnWriteEnabled("\"isCIFSNotifyOnWriteEnabled\"", "@Boolean,Boolean"),
    isCIFSOpLocksEnabled("\"isCIFSOpLocksEnabled\"", "@Boolean,Boolean"),
    isCIFSSyncWritesEnabled("\"isCIFSSyncWritesEnabled\"", "@Boolean,Boolean"),
    isCacheDisabled("\"isCacheDisabled\"", "@Boolean,Boolean"),
    isDedupRunning("\"isDedupRunning\"", "@Boolean,Boolean"),
    isFLREnabled("\"isFLREnabled\"", "@Boolean,Boolean"),
    isSMBCA("\"isSMBCA\"", "@Boolean,Boolean"),
    isThinEnabled("\"isThinEnabled\"", "@Boolean,Boolean"),
    metadataSize("\"metadataSize\"", "@Long,Long"),
    metadataSizeAllocated("\"metadataSizeAllocated\"", "@Long,Long"),
    name("\"name\"", "@String,String"),
    relocationPolicy("\"relocationPolicy\"", "@Long,Long"),
    reserveSizeUsed("\"reserveSizeUsed\"", "@Long,Long"),
    sizeAllocated("\"sizeAllocated\"", "@Long,Long"),
    isReadOnly("\"isReadOnly\"", "@Boolean,Boolean"),
    sizeTotal("\"sizeTotal\"", "@Long,Long"),
    sizeUsed("\"sizeUsed\"", "@Long,Long"),
    snapCount("\"snapCount\"", "@Long,Long"),
    snapsSize("\"snapsSize\"", "@Long,Long"),
    snapsSizeAllocated("\"snapsSizeAllocated\"", "@Long,Long"),
    supportedProtocols("\"supportedProtocols\"", "@Long,Long"),
    type("\"type\"", "@Long,Long"),
    tieringPolicy("\"tieringPolicy\"", "@Long,Long");

    /**
     * Built once per constant in the constructor and shared by all four accessors.
     */
    private KeyEnumBase keyEnumBase;

    /**
     * Key text keeps its double quotes, the same form the indices enums use.
     */
    private FileSystem_keys(String key, String values) {
        keyEnumBase = new KeyEnumBase(key, values);
    }

    public String key() {
        return keyEnumBase.key();
    }

    public String[] possibleValues() {
        return keyEnumBase.possibleValues();
    }

    public OutputLineMatcher matcher() {
        return keyEnumBase.matcher();
    }

    public boolean isMultiValue() {
        return keyEnumBase.isMultiValue();
    }
}
