package com.brivatec.gremorelib;

/**
 * Answers of the policy and retention dialogs.
 */
public interface IPolicyDialogCallback {

    /**
     * Empty by default, so only onSure may go unimplemented.
     */
    default void onSure() {}

    void onCancel();

    void onClickUserPolicy();

    void onClickPrivacyPolicy();

}
