package com.ixmevan.union.home.model;

/**
 * Answer of the pick-up city switch (SettlementPresenter.switchPickUpCity). No screen reads its
 * content, so it holds no fields.
 */
public class ShopCity {
}
