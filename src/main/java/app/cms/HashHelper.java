package app.cms;

import java.util.ArrayList;

public final class HashHelper {

	// Adds the list's hash to the running hash, then multiplies by prime.
	public static int combineHash(ArrayList<?> list, int result, int prime) {
		// With list hash 5, result 2 and prime 31 this gives 217.
		return (list.hashCode() + result) * prime;
	}
}
