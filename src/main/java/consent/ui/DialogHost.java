/*
 * Keeps a dialog's controller in an untyped field that the caller sets.
 */
package consent.ui;

/**
 * Hosts a dialog; controller holds its DialogController.
 */
public class DialogHost {
    public Object controller;
}
