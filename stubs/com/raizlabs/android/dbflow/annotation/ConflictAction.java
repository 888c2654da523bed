// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry: ConflictAction.
package com.raizlabs.android.dbflow.annotation;

public enum ConflictAction {
    /**
     * Only REPLACE exists here; DBFlow's enum also has NONE, ROLLBACK, ABORT, FAIL and IGNORE.
     */
    REPLACE
}
