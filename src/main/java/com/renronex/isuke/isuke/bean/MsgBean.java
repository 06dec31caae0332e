/*
 * Wraps a single static nested type describing one list entry; the outer class carries no state of
 * its own. The nested bean mixes access: most fields have both a getter and a setter, mac and
 * deleteId can only be written, and phone, extra and function can only be read.
 */
package com.renronex.isuke.isuke.bean;

public class MsgBean {

    /**
     * Being static, it is created without any enclosing MsgBean instance. TcpRealSend declares its
     * own nested MsgBean, which is a different type from this outer class.
     */
    public static class MessageListBean {
        private String id;
        private String type;
        private int flag;
        private int status;
        private String title;
        private String content;
        private String createTime;
        private String date;
        private int userId;
        /**
         * Spelled deivceId, and its accessors follow that spelling, so callers must use
         * getDeivceId and setDeivceId exactly as written.
         */
        private int deivceId;
        private String mac;
        private String phone;
        private int extra;
        private int function;
        /**
         * Like mac, this field is write-only: setDeleteId stores the value, but no getter returns
         * it.
         */
        private String deleteId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getDeivceId() {
            return deivceId;
        }

        public void setDeivceId(int deivceId) {
            this.deivceId = deivceId;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getPhone() {
            return phone;
        }

        public int getExtra() {
            return extra;
        }

        public int getFunction() {
            return function;
        }

        public void setDeleteId(String deleteId) {
            this.deleteId = deleteId;
        }
    }
}
