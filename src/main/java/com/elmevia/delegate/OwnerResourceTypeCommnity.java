/*
 * Renders home-list items whose owner resource code is 2 as a community card: isForViewType lets
 * the list adapter pick this delegate, getItemViewLayoutId supplies the row layout, and convert
 * fills in the logo, type label, name, member count and creation time.
 */
package com.elmevia.delegate;


import com.common.entity.HomeListEntity;
import com.common.util.Utils;
import com.common.view.recyclerviewAdapter.base.ItemViewDelegate;
import com.common.view.recyclerviewAdapter.base.ViewHolder;
import com.common.widget.photo.ImageLoad;
import com.zc.hsxy.R;

public class OwnerResourceTypeCommnity implements ItemViewDelegate<HomeListEntity.ItemsBean> {

    @Override
    public boolean isForViewType(HomeListEntity.ItemsBean item, int position) {
        if (item == null)
            return false;
        if (item.getOwnerResource() == 2)
            return true;

        return false;
    }

    @Override
    public void convert(ViewHolder holder, final HomeListEntity.ItemsBean item, int position) {
        if (item == null)
            return;

        // Only the first logo is shown, and with no logos the image view is left untouched.
        if (Utils.isNotEmpty(item.getLogos())) {
            ImageLoad.displayDefaultImage(item.getLogos().get(0), holder.getView(R.id.img));
        }

        holder.setText(R.id.tv_type, Utils.getContext().getString(R.string.unlinkage_hometype_community));
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_num, item.getMemberNumber());
        // The creation date goes through friendlyTime, and the result is put into the createtime
        // format string.
        holder.setText(R.id.tv_date, String.format(Utils.getContext().getString(R.string.unlinkage_createtime), Utils.friendlyTime(Utils.getContext(), item.getCreateDate())));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.itemcell_unlinkage_homepage_type_community;
    }
}
