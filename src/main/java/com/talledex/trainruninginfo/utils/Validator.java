/*
 * Static checks and extractors for train numbers and bracketed station labels.
 */
package com.talledex.trainruninginfo.utils;

public class Validator {

    public static String trainNo;
    public static final int TRAIN_NUMBER_VALID_LENGTH = 5;

    public static boolean validateTrainNumber(String trainno){
        // Valid only when the string is exactly TRAIN_NUMBER_VALID_LENGTH (5) characters long and
        // contains at least one digit.
        if (trainno != null && !trainno.isEmpty() &&
                trainno.length() >= TRAIN_NUMBER_VALID_LENGTH &&
                trainno.length() <= TRAIN_NUMBER_VALID_LENGTH && trainno.matches(".*\\d+.*")) {
            return true ;
        }
        return false;
    }

    public static String getOnlyIntegerFromString(String text){
       return  AppUtils.getInstance().getIntStringFromString(text);
    }

    public static String getCodeFromStation(String sName){
        // Returns the text before the first " [", so "AB [Name]" gives "AB"; without " [" indexOf
        // is -1 and substring throws StringIndexOutOfBoundsException.
        return sName.substring(0,sName.indexOf(" ["));
    }

}
