/*
 * List adapter for StkResourceBean items that registers a StkSingleSpanProvider built with 144,
 * then HomeUpdateItemProvider to draw each row.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class HomeUpdateAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HomeUpdateAdapter() {
        addItemProvider(new StkSingleSpanProvider(144));
        addItemProvider(new HomeUpdateItemProvider());
    }
}
