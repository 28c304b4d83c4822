/*
 * Mutable holder for one feedback category: a business type, its description, and a list of
 * ConfigList options, each with its own type, text, id and a selected flag. All values arrive
 * through setters, so each field is null, or false for selected, until it is set.
 */
package com.valrera.petpal.core.entity.agent;

import java.util.ArrayList;

public class ChatFeedback {


    private String bizType;

    private String bizTypeDesc;

    private ArrayList<ConfigList> configList;



    public String getBizType() {
        return bizType;
    }

    public String getBizTypeDesc() {
        return bizTypeDesc;
    }

    /**
     * Returns the stored list itself, so a caller's changes, such as toggling an option's selected
     * flag, are seen here.
     */
    public ArrayList<ConfigList> getConfigList() {
        return configList;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBizTypeDesc(String bizTypeDesc) {
        this.bizTypeDesc = bizTypeDesc;
    }

    public void setConfigList(ArrayList<ConfigList> configList) {
        this.configList = configList;
    }


    public static class ConfigList {
        private String bizType;

        private String desc;

        private String id;


        private boolean selected;




        public String getBizType() {
            return bizType;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }


        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }


        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }

}
