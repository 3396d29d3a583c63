/*
 * Models one LUN parsed from JSON. It combines a Lun_keys map of scalar fields, three nested
 * objects (Pool, StorageResource, Health), a list of hostaccess entries and two numeric lists.
 * parse registers this object as observer with Json.parse, and the callbacks route by key.
 * onKeyValue stores scalars, onMember hands nested members to the owned objects or to a fresh
 * hostaccess, and onArrayValue converts elements to Long. Equality and hashing look only at the
 * scalar map.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Lun implements Serializable,JsonParseObserver
{
	static final long serialVersionUID = 1040275173591017L;
    
    /**
     * Values stay as raw text until a getter wraps them in StringValue, LongValue or BooleanValue.
     */
    private Map<Lun_keys, String> keysToValues;

    /**
     * The three nested objects are created in the constructor and never reassigned, so their
     * getters never return null. Members that never arrive leave them freshly constructed.
     */
    private Pool pool;

    private StorageResource storageresource;

    private Health health;

    private List<Long> OperationalStatus_collection;

    private List<Long> PerTierSizeUsed_collection;

    /**
     * Holds one hostaccess per matching member, in arrival order. Unlike the three single nested
     * objects, repeated members are appended here rather than parsed into the same instance.
     */
    private List<hostaccess> hostaccess_collection;

    public Lun()
    {
        this.keysToValues = new HashMap<Lun_keys, String>();
        
        this.pool = new Pool();

        this.storageresource = new StorageResource();

        this.health = new Health();

        this.OperationalStatus_collection = new ArrayList<Long>();

        this.PerTierSizeUsed_collection = new ArrayList<Long>();

        this.hostaccess_collection = new ArrayList<hostaccess>();

    }
    
    /**
     * Concatenates the key of every Lun_indices constant in declaration order, then trims the
     * outer whitespace.
     */
    public static String indexedLine()
    {
		String index = "";
		for (Lun_indices k : Lun_indices.values()) {
			index += k.key();
		}
		return index.trim();
    	
    }

    /**
     * Looks the key up and wraps the text. When the key never arrived, null is handed to
     * StringValue. Every getter below repeats this pattern with the wrapper type matching its key.
     */
    public StringValue getname()
    {
        final String v = this.keysToValues.get(Lun_keys.name);
        return new StringValue(v, Lun_keys.name.possibleValues());
    }
    
    public StringValue getid()
    {
        final String v = this.keysToValues.get(Lun_keys.id);
        return new StringValue(v, Lun_keys.id.possibleValues());
    }
    
    /**
     * The type of the object
     */
    public LongValue gettype()
    {
        final String v = this.keysToValues.get(Lun_keys.type);
        return new LongValue(v, Lun_keys.type.possibleValues());
    }
    
    public LongValue getsizeTotal()
    {
        final String v = this.keysToValues.get(Lun_keys.sizeTotal);
        return new LongValue(v, Lun_keys.sizeTotal.possibleValues());
    }
    
    /**
     * Size subscribed of the LUN, in bytes
     */
    public LongValue getsizeUsed()
    {
        final String v = this.keysToValues.get(Lun_keys.sizeUsed);
        return new LongValue(v, Lun_keys.sizeUsed.possibleValues());
    }
    
    public LongValue getsizeAllocated()
    {
        final String v = this.keysToValues.get(Lun_keys.sizeAllocated);
        return new LongValue(v, Lun_keys.sizeAllocated.possibleValues());
    }
    
    /**
     * Indicates whether thin provisioning is enabled for the LUN
     */
    public BooleanValue getisThinEnabled()
    {
        final String v = this.keysToValues.get(Lun_keys.isThinEnabled);
        return new BooleanValue(v, Lun_keys.isThinEnabled.possibleValues());
    }
    
    /**
     * The tiering policy of the LUN, which is one of the following: 0 (Highest), 1 (High), 2 (Auto), 3 (Low), and 4 (Lowest)
     */
    public LongValue gettieringPolicy()
    {
        final String v = this.keysToValues.get(Lun_keys.tieringPolicy);
        return new LongValue(v, Lun_keys.tieringPolicy.possibleValues());
    }
    
    /**
     * Metadata (overhead) size of the Lun, in bytes
     */
    public LongValue getmetadataSize()
    {
        final String v = this.keysToValues.get(Lun_keys.metadataSize);
        return new LongValue(v, Lun_keys.metadataSize.possibleValues());
    }
    
    public LongValue getmetadataSizeAllocated()
    {
        final String v = this.keysToValues.get(Lun_keys.metadataSizeAllocated);
        return new LongValue(v, Lun_keys.metadataSizeAllocated.possibleValues());
    }
    
    /**
     * This value specifies the total size of all the snapshots of the LUN, in bytes
     */
    public LongValue getsnapsSize()
    {
        final String v = this.keysToValues.get(Lun_keys.snapsSize);
        return new LongValue(v, Lun_keys.snapsSize.possibleValues());
    }
    
    public LongValue getsnapsSizeAllocated()
    {
        final String v = this.keysToValues.get(Lun_keys.snapsSizeAllocated);
        return new LongValue(v, Lun_keys.snapsSizeAllocated.possibleValues());
    }
    
    public LongValue getsnapCount()
    {
        final String v = this.keysToValues.get(Lun_keys.snapCount);
        return new LongValue(v, Lun_keys.snapCount.possibleValues());
    }
    
    /**
     * Whether the LUN is a destination of a replication session
     */
    public BooleanValue getisReplicationDestination()
    {
        final String v = this.keysToValues.get(Lun_keys.isReplicationDestination);
        return new BooleanValue(v, Lun_keys.isReplicationDestination.possibleValues());
    }
    
    /**
     * The SP that owns the LUN
A storage processor is not an LCC. There are a total of two (2) storage processor objects, one (1) belongs to each of the LCCs.
     */
    public LongValue getcurrentNode()
    {
        final String v = this.keysToValues.get(Lun_keys.currentNode);
        return new LongValue(v, Lun_keys.currentNode.possibleValues());
    }
    
    /**
     * The SP that the LUN originally belonged to
A storage processor is not an LCC. There are a total of two (2) storage processor objects, one (1) belongs to each of the LCCs.
     */
    public LongValue getdefaultNode()
    {
        final String v = this.keysToValues.get(Lun_keys.defaultNode);
        return new LongValue(v, Lun_keys.defaultNode.possibleValues());
    }
    
    /**
     * Whether the snap schedule is paused. If true, no snapshots are taken, created, or removed at the scheduled time
     */
    public BooleanValue getisSnapSchedulePaused()
    {
        final String v = this.keysToValues.get(Lun_keys.isSnapSchedulePaused);
        return new BooleanValue(v, Lun_keys.isSnapSchedulePaused.possibleValues());
    }
    
    public StringValue getsnapWwn()
    {
        final String v = this.keysToValues.get(Lun_keys.snapWwn);
        return new StringValue(v, Lun_keys.snapWwn.possibleValues());
    }
    
    public StringValue getwwn()
    {
        final String v = this.keysToValues.get(Lun_keys.wwn);
        return new StringValue(v, Lun_keys.wwn.possibleValues());
    }
    

    /**
     * Returns the very Pool instance that onMember fills, not a copy.
     */
    public Pool getPool()
    {
        return pool;
    }
    
    /**
     * Returns this for chaining. A second call parses into the same map and the same nested
     * objects.
     */
    public Lun parse(final String output)
    {
        Json.parse(this, output);

        return this;
    }

	@Override
	public void onMember(String key, String output) {
		// The four checks are separate ifs, so each member key is tested against all of them by
		// exact string equality with each class's indexedLine. A key matching none is ignored.
		if (key.equals(Pool.indexedLine()))
		{
			// Pool, StorageResource and Health parse into their existing instances, so a repeated
			// member feeds the same object again.
			this.pool.parse(output);
		}
		if (key.equals(StorageResource.indexedLine()))
		{
			this.storageresource.parse(output);
		}
		if (key.equals(Health.indexedLine()))
		{
			this.health.parse(output);
		}
		if (key.equals(hostaccess.indexedLine()))
		{
			// A new hostaccess per occurrence, so several host access members all survive in the
			// list.
			this.hostaccess_collection.add( new hostaccess().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue( this.keysToValues, Lun_keys.class, key, value );	
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
		// Matching uses the array's key, not the element, so every element of a matching array
		// lands in the same list, in order.
		if (arrayKey.equals(OperationalStatus.indexedLine()))
		{
			// Long.valueOf turns "1024" into 1024L. It throws NumberFormatException for text that
			// is not a whole number, such as "12.5" or a null value, and that exception propagates
			// out of this callback.
			this.OperationalStatus_collection.add( Long.valueOf(value));
		}
		if (arrayKey.equals(PerTierSizeUsed.indexedLine()))
		{
			this.PerTierSizeUsed_collection.add( Long.valueOf(value));
		}
	}

	
    
    public StorageResource getStorageResource()
    {
        return storageresource;
    }
    
    public Health getHealth()
    {
        return health;
    }
    
    /**
     * Returns the backing list itself, as do the other two collection getters below, so later
     * parse calls show through.
     */
    public Iterable<Long> getOperationalStatusCollection()
    {
        return this.OperationalStatus_collection;
    }
    
    public Iterable<Long> getPerTierSizeUsedCollection()
    {
        return this.PerTierSizeUsed_collection;
    }
    
    public Iterable<hostaccess> gethostaccessCollection()
    {
        return this.hostaccess_collection;
    }
    
    /**
     * Prints only the scalar map. Pool, StorageResource, Health and all three lists are absent
     * from this text, and therefore from equals and hashCode.
     */
    @Override
    public String toString()
    {
        String result = "";
        result += this.keysToValues.toString();

        return result;
    }


    @Override
    public int hashCode()
    {
        return this.toString().hashCode();
    }

    /**
     * After the class check only toString is compared. Two LUNs with equal scalar fields are
     * therefore equal even when their nested objects or lists differ.
     */
    @Override
    public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		return this.toString().equals(obj.toString());
	}

		
	
}
