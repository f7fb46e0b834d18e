package com.ixmevan.union.home.bean;

import java.io.Serializable;

/**
 * One promotion of a goods item: its tag text and the promotion sheet it belongs to.
 */
public class PmListBean implements Serializable {
    public String itemNo;
    public String branchNo;
    public String locationNo;
    public String pmTag;
}
