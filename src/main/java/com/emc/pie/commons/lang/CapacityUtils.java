package com.emc.pie.commons.lang;

public abstract class CapacityUtils {
	
	public static enum CapacityUnits {
		BYTES, KB, MB, GB, BLOCKS
	}
	
	private CapacityUtils() {
	}
	
	/**
	 * Convert the given value into another unit.
	 * 
	 * @param val the value to convert. If the value is a special 'none' value, the result will be NaN
	 * @param from the unit of this value
	 * @param to the unit for which you want
	 * @param blockSize if converting to or from blocks, this is the block size in bytes
	 * @return the converted value
	 */
	public static double convert(double val, CapacityUnits from, CapacityUnits to, long blockSize) {
		// Values equal to these integer minimums are treated as "none" markers and yield NaN. The
		// NaN comparison is always false, so NaN input passes through the switches and stays NaN
		// anyway.
		if(val == Short.MIN_VALUE ||
				val == Integer.MIN_VALUE ||
				val == Long.MIN_VALUE ||
				val == Double.NaN) {
			return Double.NaN;
		}
		
		// convert input to megs
		switch(from) {
		case BYTES:
			val /= 1024.0;
			val /= 1024.0;
			break;
		case KB:
			val /= 1024.0;
			break;
		case MB:
			break;
		case GB:
			val *= 1024.0;
			break;
		case BLOCKS:
			// Example: 2048 blocks of 512 bytes = 1,048,576 bytes = 1.0 MB.
			val *= blockSize;
			val /= 1024.0;
			val /= 1024.0;
			break;
		}
		
		// megs to the new unit
		switch(to) {
		case BYTES:
			val *= 1024.0;
			val *= 1024.0;
			break;
		case KB:
			val *= 1024.0;
			break;
		case MB:
			break;
		case GB:
			val /= 1024.0;
			break;
		case BLOCKS:
			val *= 1024.0;
			val *= 1024.0;
			// A blockSize of 0 gives Infinity or NaN here rather than an exception, since this is
			// double arithmetic.
			val /= blockSize;
			break;
		}
		
		return val;
	}
}
