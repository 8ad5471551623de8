/*
 * Prints error messages to standard error, wrapped at about 80 columns. The first line starts with
 * "ERROR: ", and each continuation line is indented by spaces as wide as that prefix.
 */
package cs015.prj.TASafeHouseSupport;

final class ErrorManager
{
    static void printError(String message)
    {
        printMessageWithPrefix("ERROR: ", message, 80);
    }
    
    private static void printMessageWithPrefix(String prefix, String message, int charsPerLine)
    {
        String[] words = message.split(" ");
        
        int charsSoFar = prefix.length();
        
        StringBuilder currentLine = new StringBuilder(prefix);
        for(String word : words)
        {
            // A word moves to a new line when the current count plus the word's length reaches the
            // limit. For example, at 75 characters a five-letter word gives 80, which is at least
            // 80, so it wraps. A word longer than a whole line is never split.
            if(charsSoFar + word.length() >= charsPerLine)
            {
                System.err.println(currentLine);

              //Build a new white space pre-fix for the new line, same total number of spaces as the length of the prefix
                currentLine = new StringBuilder();
                charsSoFar = 0;
                for(int j = 0; j < prefix.length(); j++)
                {
                    currentLine.append(" ");
                    charsSoFar++;
                }
                //Append the word
                currentLine.append(word);
                currentLine.append(" ");
                
                // The extra 1 counts the space appended after the word, so the next check sees the
                // true line width.
                charsSoFar += word.length() + 1;
            }else{
                currentLine.append(word);
                currentLine.append(" ");
                
                charsSoFar += word.length() + 1;
            }
        }
        
        // Prints the last line, which the loop never prints; every printed line ends with a
        // trailing space.
        System.err.println(currentLine);
    }
}
