/*
 * List adapter for StkResourceBean items that registers a StkSingleSpanProvider built with 200,
 * then HomeSelectItemProvider to draw each card.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class HomeSelectAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HomeSelectAdapter() {
        addItemProvider(new StkSingleSpanProvider(200));
        addItemProvider(new HomeSelectItemProvider());
    }
}
