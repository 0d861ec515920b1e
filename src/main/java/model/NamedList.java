package model;

import androidx.appcompat.widget.a0_2;

import java.util.Collections;
import java.util.List;

public final class NamedList {
	public static final int DEFAULT_FLAGS = 0;
	public final String name;
	public final List items;

	static {
		Collections.unmodifiableList((List) new a0_2(22).j);
	}

	/**
	 * The items list is kept as given, not copied, so later changes to it show through.
	 */
	public NamedList(String name, List items) {
		this.name = name;
		this.items = items;
	}

}
