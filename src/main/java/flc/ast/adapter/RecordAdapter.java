/*
 * List adapter for RecordBean items that registers a StkSingleSpanProvider built with 140, then
 * RecordItemProvider to draw each record.
 */
package flc.ast.adapter;

import flc.ast.bean.RecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordAdapter extends StkProviderMultiAdapter<RecordBean> {
    public RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider(140));
        addItemProvider(new RecordItemProvider());
    }
}
