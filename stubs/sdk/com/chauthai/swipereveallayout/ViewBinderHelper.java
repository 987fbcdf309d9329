// Stand-in for the SwipeRevealLayout widget's ViewBinderHelper (not served here): keeps each row's open state by
// row id across recycled views, and with openOnlyOne closes the other rows when one opens.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) { this.openOnlyOne = openOnlyOne; }

    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.openListener = null;
        if (openIds.contains(id)) layout.open(false);
        else layout.close(false);
        layout.openListener = (view, opened) -> {
            if (!opened) {
                openIds.remove(id);
                return;
            }
            if (openOnlyOne) {
                for (String other : new HashSet<>(openIds)) {
                    SwipeRevealLayout otherLayout = layouts.get(other);
                    if (otherLayout != null && otherLayout != view) otherLayout.close(true);
                }
                openIds.clear();
            }
            openIds.add(id);
        };
    }
}
