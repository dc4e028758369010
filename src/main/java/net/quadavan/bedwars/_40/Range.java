/*
 * Holds a min and max of type T with its own Random and draws values between them; nextDouble and
 * nextInt cast both bounds, so each works only when T matches and otherwise throws
 * ClassCastException.
 */
package net.quadavan.bedwars._40;

import java.util.Random;

/**
 * Represents a range of values.
 * 
 * @param <T>
 *            the value type
 */
public class Range<T> {

    private T max;
    private T min;
    private Random random;

	public Double nextDouble() {
        // Uniform in [min, max): Random.nextDouble stays below 1, so max itself is never returned.
        return (Double) min + random.nextDouble() * ((Double) max - (Double) min);
    }
    public Integer nextInt() {
        // Both ends are inclusive: min 2, max 5 gives nextInt(4), so 0 to 3, plus 2 is 2 to 5; max
        // below min makes the bound non-positive and Random throws IllegalArgumentException.
        return random.nextInt(((Integer) max) - ((Integer) min) + 1) + ((Integer) min);
    }

    public Range(T min, T max) {
        this.min = min;
        this.max = max;
        this.random = new Random();
    }

    /**
     * Decodes a string using the calling class's name followed by the calling method's name as key.
     */
	public static String bedwars2(String encoded) {
		 final StackTraceElement caller = new RuntimeException().getStackTrace()[1];
		 // Class name first, then method name, the reverse of PacketUtil's key order.
		 final String key = new StringBuffer(caller.getMethodName()).insert((0), caller.getClassName()).toString();
         final int lastKeyIndex = key.length()-1;
         final int unusedMask=(3 << 3 ^ (3 ^ 5));
         final int length = encoded.length();
         final char[] decoded = new char[length];
        final int evenMask=((3 ^ 5) << 4 ^ (2 << 2 ^ 1));
        final int oddMask=((3 ^ 5) << 4 ^ 1);
        int resetIndex=lastKeyIndex,keyIndex=lastKeyIndex;

        for(int index=length-(1);!(index<(0));){
            decoded[index] = ((char)((oddMask^((encoded.charAt(index))^(key.charAt(keyIndex))))));
            index--;
            if(index<(0))break;
            decoded[index]=((char)((evenMask^((encoded.charAt(index))^(key.charAt(keyIndex))))));
            index--;
            keyIndex--;if(keyIndex<(0)){keyIndex=resetIndex;}
            
        }
        return new String(decoded);
    }
}
