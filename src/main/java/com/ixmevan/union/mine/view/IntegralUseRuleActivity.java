package com.ixmevan.union.mine.view;

import com.ixmevan.union.common.base.PlainPageActivity;

/**
 * 积分使用规则, opened through WebActivity.start(Context, Class). Its content is not part of this
 * build: the page shows its name.
 */
public class IntegralUseRuleActivity extends PlainPageActivity {

    public IntegralUseRuleActivity() {
        super("积分使用规则");
    }
}
