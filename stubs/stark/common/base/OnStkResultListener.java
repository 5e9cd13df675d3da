/*
 * Stand-in for the maker's result listener (stark.common, not served): a ResultCallback, so that
 * StkApi takes either.
 */
package stark.common.base;

public interface OnStkResultListener<T> extends ResultCallback<T> {
}
