/*
 * Maps EventPriority values to fixed integer codes and back, using two static tables filled once
 * in the static initializer. A lookup that finds nothing throws. An unknown integer gives
 * IllegalArgumentException, and an unmapped priority gives IllegalStateException.
 */
package app.priority;

import android.util.SparseArray;

import app.transport.EventPriority;
import app.ui.StringFormatter;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<EventPriority> priorityByValue = new SparseArray<>();
    public static final HashMap<EventPriority, Integer> valueByPriority = new HashMap<>();

    /**
     * Example: valueToPriority(2) returns HIGHEST, while valueToPriority(3) finds nothing and
     * throws.
     */
    public static EventPriority valueToPriority(int value) {
        EventPriority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(StringFormatter.concat("Unknown Priority for value ", value));
    }

    public static int priorityToValue(EventPriority priority) {
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    static {
        valueByPriority.put(EventPriority.DEFAULT, 0);
        valueByPriority.put(EventPriority.VERY_LOW, 1);
        valueByPriority.put(EventPriority.HIGHEST, 2);
        // The reverse table is built from the forward map, so after class initialization both hold
        // the same three pairs: DEFAULT and 0, VERY_LOW and 1, HIGHEST and 2.
        for (EventPriority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
        }
    }
}
