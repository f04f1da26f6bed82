package dialogs;

/**
 * Controls a dialog of a DialogHost.
 */
public class DialogController {
}
