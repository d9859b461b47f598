/*
 * Room maps each instance to one row, keyed by the section name.
 */
package com.utils.antivirustoolkit.data.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One dashboard section: a row of the "sections" table. section is a ScreenType name and count
 * the number of unprocessed problems shown on the section.
 */
@Entity(tableName = "sections")
public final class AppSectionModel {
    @PrimaryKey
    @NonNull
    public String section;
    /**
     * The column is alertCount, not count, so SQL written for this table must use that name.
     */
    @ColumnInfo(name = "alertCount")
    public Integer count;
    /**
     * Both times are nullable Longs, so a section that was never issued or fixed can keep null.
     */
    public Long lastIssued;
    public Long lastFixed;

    public AppSectionModel(@NonNull String section, Integer count, Long lastIssued, Long lastFixed) {
        this.section = section;
        this.count = count;
        this.lastIssued = lastIssued;
        this.lastFixed = lastFixed;
    }
}
