/*
 * Binds home-list items shown with one small picture beside the text. isForViewType claims owner
 * resource codes 0, 22 and 23, and code 4 with style code 1. It also claims code 9 with any style
 * code but 3, which leaves code 9 with style 3 to the three-picture delegate. convert sizes the
 * picture box, loads the first logo and sets the name. It then refreshes the page-view count and
 * passes the item as JSON to the type bar.
 */
package com.elmevia.delegate;

import android.widget.RelativeLayout;

import com.common.entity.HomeListEntity;
import com.common.util.JsonUtil;
import com.common.util.Utils;
import com.common.view.recyclerviewAdapter.base.ItemViewDelegate;
import com.common.view.recyclerviewAdapter.base.ViewHolder;
import com.common.widget.photo.ImageLoad;
import com.elmevia.view.HomePageTypeBar;
import com.zc.hsxy.R;

import org.json.JSONException;
import org.json.JSONObject;

public class OwnerResourceTypeOnePicSmall implements ItemViewDelegate<HomeListEntity.ItemsBean> {

    @Override
    public boolean isForViewType(HomeListEntity.ItemsBean item, int position) {
        if (item == null)
            return true;
        if (item.getOwnerResource() == 4 && item.getStyleCode() == 1)
            return true;
        if (item.getOwnerResource() == 9 && item.getStyleCode() != 3)
            return true;
        if (item.getOwnerResource() == 22)
            return true;
        else if (item.getOwnerResource() == 23)
            return true;
        else if (item.getOwnerResource() == 0)
            return true;

        return false;
    }

    @Override
    public void convert(ViewHolder holder, final HomeListEntity.ItemsBean item, int position) {
        if (item == null)
            return;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getView(R.id.group_img).getLayoutParams();
        // The box takes a third of the screen width after 30dp is taken off. For example, on a
        // 1080px screen where 30dp is 90px, the width is (1080 - 90) / 3 = 330px.
        params.width = (int) ((Utils.getContext().getResources().getDisplayMetrics().widthPixels - Utils.dipToPixels(Utils.getContext(), 30)) / 3.0f);
        holder.getView(R.id.group_img).setLayoutParams(params);
        if (Utils.isNotEmpty(item.getLogos())) {
            ImageLoad.displayDefaultImage(item.getLogos().get(0), holder.getView(R.id.img));
        }
        holder.setText(R.id.tv_name, item.getName());

        try {
            // The page view is updated before toJson, so the bar's JSON holds the refreshed count.
            item.setPageView(Utils.getPageViewNum(item.getId(), item.getPageView()));  //用来记录PV的数据
            ((HomePageTypeBar) holder.getView(R.id.view_typebar)).setData(new JSONObject(JsonUtil.toJson(item)));
        } catch (JSONException e) {
            // Serialization failures are only logged.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.itemcell_unlinkage_homepage_type_onepic_small;
    }
}
