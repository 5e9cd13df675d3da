/*
 * Stand-in for the maker's video editor provider (com.stark.ve, not served): the one editor, ready
 * without any set-up.
 */
package com.stark.ve;

import com.stark.ve.core.epeditor.EpVideoEditor;

public class EditorProvider {
    public static final EpVideoEditor editor = new EpVideoEditor();
}
