package com.ixmevan.union.home.bean;

/**
 * A headline. time is the publish time in milliseconds, sent as text.
 */
public class ArticleList {
    public String title;
    public String time;
}
