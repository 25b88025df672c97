/*
 * Holds one award entry of a scholarship application: its time, name and unit.
 */
package com.module.scholarship_module.entity;

import android.text.TextUtils;

/**
 * Description:奖学金申请中的一项奖励
 */
public class AwardsEntity {

    private String time;
    private String name;
    private String unit;

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * True only when all three fields are null or empty; a single filled field makes the entry
     * count.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(time) && TextUtils.isEmpty(name) && TextUtils.isEmpty(unit);
    }
}
