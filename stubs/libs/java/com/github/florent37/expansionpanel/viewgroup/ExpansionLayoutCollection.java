// Stand-in for com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection of
// ExpansionPanel (com.github.florent37:expansionpanel), which no registry serves. Groups expansion
// layouts so that, with openOnlyOne, expanding one collapses the others.
package com.github.florent37.expansionpanel.viewgroup;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class ExpansionLayoutCollection {

    private final Set<ExpansionLayout> expansions = new LinkedHashSet<>();
    private boolean openOnlyOne = true;

    private final ExpansionLayout.Listener expansionListener = new ExpansionLayout.Listener() {
        @Override
        public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
            if (expanded && openOnlyOne) {
                for (ExpansionLayout other : new ArrayList<>(expansions)) {
                    if (other != expansionLayout) {
                        other.collapse(true);
                    }
                }
            }
        }
    };

    public ExpansionLayoutCollection add(ExpansionLayout expansion) {
        if (expansions.add(expansion)) {
            expansion.addListener(expansionListener);
        }
        return this;
    }

    public ExpansionLayoutCollection remove(ExpansionLayout expansion) {
        if (expansions.remove(expansion)) {
            expansion.removeListener(expansionListener);
        }
        return this;
    }

    /** With true (the default) at most one layout of the collection stays expanded. */
    public ExpansionLayoutCollection openOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
        return this;
    }
}
