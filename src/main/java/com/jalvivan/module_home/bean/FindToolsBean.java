/*
 * Holds one tool entry, made of a display name, a mipmap image resource id and a type code, and
 * builds a fixed list of twelve such entries.
 */
package com.jalvivan.module_home.bean;

import com.jalvivan.module_home.R;

import java.util.ArrayList;
import java.util.List;

public class FindToolsBean {
    public String name;        //名称

    public int res;          //图片资源

    /**
     * The type code is kept as text rather than as a number, so callers pass or compare it as a
     * String.
     */
    public String type; //枚举


    public FindToolsBean() {
    }

    public FindToolsBean(String name, int res, String type) {
        this.name = name;
        this.res = res;
        this.type = type;
    }

    /**
     * Builds a new list on every call and reads none of this instance's fields, so any instance,
     * including one from the no-argument constructor, can supply the list. Entries appear in the
     * order of the add calls.
     */
    public List<FindToolsBean> getData() {
        List<FindToolsBean> list = new ArrayList<>();

        list.add(new FindToolsBean("桥式教程", R.mipmap.qsjc, "13572"));
        list.add(new FindToolsBean("十字教程", R.mipmap.szjc, "13574"));
        list.add(new FindToolsBean("F2L教程", R.mipmap.f2ljc, "13576"));
        list.add(new FindToolsBean("解法优化", R.mipmap.jfyh, "13575"));
        list.add(new FindToolsBean("提速系列", R.mipmap.tsxl, "13573"));
        list.add(new FindToolsBean("二阶魔方", R.mipmap.ejmf, "12490"));
        list.add(new FindToolsBean("三阶魔方", R.mipmap.sjmf, "12491"));
        list.add(new FindToolsBean("四阶魔方", R.mipmap.sijimf, "12492"));
        list.add(new FindToolsBean("五阶魔方", R.mipmap.wjmf, "12493"));
        list.add(new FindToolsBean("五角魔方", R.mipmap.wujiaomf, "123311"));
        list.add(new FindToolsBean("盲拧魔方", R.mipmap.mlmf, "12494"));
        list.add(new FindToolsBean("金字塔魔方", R.mipmap.jztmf, "12337"));
        return list;
    }
}
