package com.viterbi.common.base;

/**
 * Stand-in for the base library com.viterbi.common: the type every screen's presenter has.
 */
public interface BasePresenter {
}
