package com.garmelix.forestranger.module_home.widget.drag.bean;

/**
 * A tile that shows a title; url is the address of its icon.
 */
public class SimpleTitleTip implements Tip {
    private int id;
    private String tip;
    private String url;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
