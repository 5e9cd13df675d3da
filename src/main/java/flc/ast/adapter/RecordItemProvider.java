/*
 * Binds one RecordBean to an item_record row: Glide loads a frame of the video, and the date and
 * the text fill two text views. The timeline line below the dot ends at the oldest record, the one
 * marked first.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wuwu.abiufg.R;

import flc.ast.bean.RecordBean;

public class RecordItemProvider extends BaseItemProvider {
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        RecordBean item = (RecordBean) o;
        Glide.with(getContext()).load(item.videoPath).into((ImageView) helper.getView(R.id.ivRecordItemImg));
        helper.setText(R.id.tvRecordItemDate, item.date);
        helper.setText(R.id.tvRecordItemContent, item.content);
        // Both branches run so that a reused row never keeps another record's line.
        if (item.first) {
            helper.getView(R.id.vRecordItemLine).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.vRecordItemLine).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record;
    }
}
