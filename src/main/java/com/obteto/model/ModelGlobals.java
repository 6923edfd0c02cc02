/*
 * Keeps one shared store of display state: date strings, an archive date and year, devotion,
 * command and reading arrays, and two position counters. Callers reach it through getInstance.
 * Until they are set, arrays and strings read as null and counters as 0.
 */
package com.obteto.model;

public class ModelGlobals {

    /**
     * Created on the first getInstance call and kept for as long as the class stays loaded.
     */
    private static ModelGlobals instance = null;
    String[] _dates;
    String _archive_date, _archive_year;
    String[] _devotion;
    String[] _command;
    String[] _reading;
    int _current_count_display, _current_count_display_archive;

    private ModelGlobals() {
    }

    /**
     * Stores the caller's array itself, not a copy, so later edits to it show through getDates.
     * The other array setters work the same way.
     */
    public void setDates(String[] _dates) {
        this._dates = _dates;
    }

    public String[] getDates() {
        return _dates;
    }

    public void setCurrentCountDisplayForArchive(int position) {
        this._current_count_display_archive = position;
    }

    public int getCurrentCountDisplayForArchive() {
        return _current_count_display_archive;
    }

    public void setDateForArchive(String date, String year) {
        this._archive_date = date;
        this._archive_year = year;
    }

    public String getYearForArchive() {
        return _archive_year;
    }

    public String getDateForArchive() {
        return _archive_date;
    }

    public void setDevotion(String[] _devotion) {
        this._devotion = _devotion;
    }

    public void setReading(String[] array) {
        this._reading = array;
    }

    public void setCommand(String[] array) {
        this._command = array;
    }

    public String[] getDevotion() {
        return _devotion;
    }

    public String[] getReading() {
        return _reading;
    }

    public String[] getCommand() {
        return _command;
    }

    public void setCurrentDisplayCount(int current_count_display) {
        this._current_count_display = current_count_display;
    }

    public int getCurrentDisplayCount() {
        return _current_count_display;
    }

    /**
     * Synchronized so two threads calling at once cannot each create an object. The setters and
     * getters take no lock.
     */
    public static synchronized ModelGlobals getInstance() {
        if (instance == null)
            instance = new ModelGlobals();
        return instance;
    }
}
