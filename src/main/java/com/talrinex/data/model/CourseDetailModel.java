/*
 * Only the nested ListBean holds data: one video's name and address, read by Gson. The outer
 * classes declare no fields.
 */
package com.talrinex.data.model;

/**
 * <p>课程详情</p>
 */
public class CourseDetailModel {
    public static class VdataBean {
        /** 课程中的一节视频 */
        public static class ListBean {
            private String vname;
            private String address;

            public String getVname() {
                return vname;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
