/*
 * List adapter for SelectVideoBean items that registers a StkSingleSpanProvider built with 136,
 * then SelectVideoItemProvider to draw each cell.
 */
package flc.ast.adapter;

import flc.ast.bean.SelectVideoBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelectVideoAdapter extends StkProviderMultiAdapter<SelectVideoBean> {
    public SelectVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider(136));
        addItemProvider(new SelectVideoItemProvider());
    }
}
