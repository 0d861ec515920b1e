/*
 * Holds a name and a list of items, both set once in the constructor; the list is kept as passed,
 * not copied.
 */
package model;

import billing.PairHolder;

import java.util.Collections;
import java.util.List;

public final class NamedList {
	public static final int DEFAULT_FLAGS = 0;
	public final String name;
	public final List items;

	static {
		Collections.unmodifiableList((List) new PairHolder(22).second);
	}

	public NamedList(String name, List items) {
		this.name = name;
		this.items = items;
	}

}
