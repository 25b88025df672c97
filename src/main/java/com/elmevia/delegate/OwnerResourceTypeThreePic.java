/*
 * Binds home-list items shown with a row of three pictures. isForViewType claims them when the
 * owner resource code is 4 or 9 and the style code is 3. convert sets the name, refreshes the
 * item's page-view count and passes the item as JSON to the type bar. It then fills up to three
 * image views from the logo list.
 */
package com.elmevia.delegate;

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

public class OwnerResourceTypeThreePic implements ItemViewDelegate<HomeListEntity.ItemsBean> {
    @Override
    public boolean isForViewType(HomeListEntity.ItemsBean item, int position) {
        if (item == null)
            return false;

        if (item.getOwnerResource() == 4 && item.getStyleCode() == 3)
            return true;
        if (item.getOwnerResource() == 9 && item.getStyleCode() == 3)
            return true;

        return false;
    }

    @Override
    public void convert(ViewHolder holder, final HomeListEntity.ItemsBean item, int position) {
        if (item == null)
            return;

        holder.setText(R.id.tv_name, item.getName());
        try {
            // The item is updated before toJson, so the bar's JSON carries the value from
            // getPageViewNum.
            item.setPageView(Utils.getPageViewNum(item.getId(), item.getPageView()));  //用来记录PV的数据
            ((HomePageTypeBar) holder.getView(R.id.view_typebar)).setData(new JSONObject(JsonUtil.toJson(item)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (Utils.isNotEmpty(item.getLogos())) {
            ImageLoad.displayDefaultImage(item.getLogos().get(0), holder.getView(R.id.img_1));

            // Each further image is loaded only when the list is long enough. With two logos, for
            // example, img_3 is left untouched.
            if (item.getLogos().size() > 1)
                ImageLoad.displayDefaultImage(item.getLogos().get(1), holder.getView(R.id.img_2));
            if (item.getLogos().size() > 2)
                ImageLoad.displayDefaultImage(item.getLogos().get(2), holder.getView(R.id.img_3));
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.itemcell_unlinkage_homepage_type_threepic;
    }

}
