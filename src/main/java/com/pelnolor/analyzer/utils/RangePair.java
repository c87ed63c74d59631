/*
 * Pair of numeric bounds whose isInRange test is inclusive and compares every value as a double;
 * for bounds 1 and 5, both 1 and 5.0 are in range, and null never is.
 */
package com.pelnolor.analyzer.utils;

public class RangePair<F extends Number, S extends Number> {

	public F lower;
	public S upper;

	public RangePair(F lower, S upper) {
		this.lower = lower;
		this.upper = upper;
	}

	public boolean isInRange(Number number) {
		return number != null && number.doubleValue() >= lower.doubleValue() && number.doubleValue() <= upper.doubleValue();
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash = hash ^ (lower == null ? 0 : lower.hashCode());
		hash = hash ^ (upper == null ? 0 : upper.hashCode());
		return hash;
	}

	@Override
	public String toString() {
		return "Pair{" + "" + lower + " " + upper + "}";
	}

}
