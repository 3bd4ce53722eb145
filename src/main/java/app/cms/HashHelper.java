package app.cms;

public final class HashHelper {

	// Adds the value's hash to the running hash, then multiplies by prime.
	public static int combineHash(Object list, int result, int prime) {
		// With list hash 5, result 2 and prime 31 this gives 217.
		return (list.hashCode() + result) * prime;
	}

	// The names some callers use for combineHash.
	public static int combine(Object list, int result, int prime) { return combineHash(list, result, prime); }
	public static int addHash(Object list, int result, int prime) { return combineHash(list, result, prime); }
}
