/*
 * Field-free class; only its type carries meaning when an instance is passed.
 */
package com.renronex.isuke.isuke.msg;

public class RefreshReportMsg {
}
