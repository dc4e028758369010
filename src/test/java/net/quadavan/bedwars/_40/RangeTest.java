/*
 * Draws 300 values each from an integer Range and a double Range. The integers must cover 3, 4 and
 * 5, so both integer bounds are inclusive. The doubles must stay within [1.5, 2.0).
 */
package net.quadavan.bedwars._40;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RangeTest {

	@Test
	void drawsStayWithinTheBoundsAndReachBothEnds() {
		Range<Integer> ints = new Range<Integer>(3, 5);
		Set<Integer> seen = new HashSet<Integer>();
		Range<Double> doubles = new Range<Double>(1.5, 2.0);
		for (int i = 0; i < 300; i++) {
			seen.add(ints.nextInt());
			double d = doubles.nextDouble();
			assertTrue(d >= 1.5 && d < 2.0, "" + d);
		}
		assertEquals(new HashSet<Integer>(java.util.Arrays.asList(3, 4, 5)), seen);
	}
}
