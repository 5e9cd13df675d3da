/*
 * List adapter for StkResourceBean items that registers a StkSingleSpanProvider built with 140,
 * then HomeTabItemProvider to draw each row.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class HomeTabAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HomeTabAdapter() {
        addItemProvider(new StkSingleSpanProvider(140));
        addItemProvider(new HomeTabItemProvider());
    }
}
