/*
 * Gson model of one category: its name and its children, each child with an id and a name. child
 * is null when the JSON leaves it out.
 */
package com.talrinex.data.model;

import java.util.List;

/**
 * <p>分类，带其下的子项</p>
 */
public class ClassificationModel {
    private String cname;
    private List<ChildBean> child;

    public String getCname() {
        return cname;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {
        private String id;
        private String cname;

        public String getId() {
            return id;
        }

        public String getCname() {
            return cname;
        }
    }
}
