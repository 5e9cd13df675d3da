/*
 * Stand-in for the MZBanner library's page holder factory (com.zhouwei.mzbanner, not served).
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
