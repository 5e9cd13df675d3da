/*
 * List adapter for ColorItem swatches that registers a StkSingleSpanProvider built with 36, then
 * TextColorItemProvider to draw each one.
 */
package flc.ast.adapter;

import flc.ast.bean.ColorItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TextColorAdapter extends StkProviderMultiAdapter<ColorItem> {
    public TextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(36));
        addItemProvider(new TextColorItemProvider());
    }
}
