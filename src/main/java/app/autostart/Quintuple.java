/*
 * Immutable holder of five values that compares, hashes and prints by field value.
 */
package app.autostart;

import kotlin.jvm.internal.Intrinsics;

public final class Quintuple {
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;

	/**
	 * The parameters are typed as four Strings and an Integer, while the fields are plain Object.
	 * Nulls are accepted, and equals and hashCode handle them.
	 */
	public Quintuple(String first, String second, String third, String fourth, Integer fifth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Quintuple)) {
			return false;
		}
		Quintuple quintuple = (Quintuple)obj;
		// Intrinsics.areEqual is null-safe, so two null fields count as equal.
		if (Intrinsics.areEqual(this.first, quintuple.first) && Intrinsics.areEqual(this.second, quintuple.second) && Intrinsics.areEqual(this.third, quintuple.third) && Intrinsics.areEqual(this.fourth, quintuple.fourth) && Intrinsics.areEqual(this.fifth, quintuple.fifth)) {
			return true;
		}
		return false;
	}

	public final int hashCode() {
		Object firstValue = this.first;
		int fifthHash = 0;
		int firstHash = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
		Object secondValue = this.second;
		int secondHash = ((secondValue == null ? 0 : secondValue.hashCode()) + firstHash) * 31;
		Object thirdValue = this.third;
		int thirdHash = ((thirdValue == null ? 0 : thirdValue.hashCode()) + secondHash) * 31;
		Object fourthValue = this.fourth;
		int fourthHash = (thirdHash + (fourthValue == null ? 0 : fourthValue.hashCode())) * 31;
		Object fifthValue = this.fifth;
		if (fifthValue != null) {
			fifthHash = fifthValue.hashCode();
		}
		// The steps unroll h1*31^4 + h2*31^3 + h3*31^2 + h4*31 + h5, with null counted as 0, in
		// wrapping int arithmetic. For example, first hashing to 1 with the rest null gives
		// 923521. Fields that are equal under equals give equal hashes.
		return fourthHash + fifthHash;
	}

	public final String toString() {
		return "Quintuple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ", fifth=" + this.fifth + ")";
	}
}
