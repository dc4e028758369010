/*
 * Holds a named task's delay in milliseconds and the time it last ran. A scheduler asks isDue and
 * then calls execute, which runs the subclass's bedwarsJ and then stamps lastRun, so the next run
 * waits a full delay.
 */
package net.quadavan.bedwars._51;

public abstract class ScheduledTask {
   private String name;
   private Long delayMs;
   private Long lastRun;

   public Integer getRemainingSeconds() {
      // Negative while waiting: with a 1000 ms delay and 400 ms since the last run, the delta is
      // -600, 600 / 1000 is 0, and the result is 1.
      Long currentDelta = System.currentTimeMillis() - this.lastRun - this.delayMs;
      return (int)(-currentDelta / 1000L) + 1;
   }

   Boolean isDue() {
      return System.currentTimeMillis() - this.lastRun >= this.delayMs;
   }

   // Decodes a string keyed on the calling method and class name
   public static String bedwars2(String n)
   {

      // Element 1 of the stack trace is the method that called bedwars2.
      StackTraceElement stackTraceElement = new RuntimeException().getStackTrace()[1];
      String CALLER_NAME = new StringBuffer(stackTraceElement.getClassName()).insert(0, stackTraceElement.getMethodName()).toString();
      int k = CALLER_NAME.length() - 1;
      int i = k;
      int unique_factor = (3 ^ 5) << 3 ^ (3 ^ 5);
      char[] output = new char[n.length()];
      int key1 = 5 << 4 ^ 5 << 1;
      int key2 = 5 << 3 ^ 2 ^ 5;
      // Walks the input backwards two characters at a time, XORing both with the same caller-name
      // character and the two keys in turn; the name index steps back once per pair and wraps to
      // its end.
      for (int j = output.length - (0x1);j >= 0;j--) {
         output[j] = (char) (CALLER_NAME.charAt(k) ^ n.charAt(j) ^ key2);
         if (--j < 0) break;
         output[j] = (char) (CALLER_NAME.charAt(k) ^ n.charAt(j) ^ key1);
         --k;
         if (k < 0) k = i;
      }
      return new String(output);
   }

   public ScheduledTask(String name, Integer delayInTicks) {
      this.name = name;
      // A tick is 50 ms, so 20 ticks is 1000 ms.
      this.delayMs = delayInTicks * 50L;
      // Setting lastRun one delay in the past makes the task due on its first check.
      this.lastRun = System.currentTimeMillis() - this.delayMs;
   }

   public void execute() {
      this.bedwarsJ();
      this.lastRun = System.currentTimeMillis();
   }

   public abstract void bedwarsJ();

   public void onIdle() {
   }

   public String getName() {
      return this.name;
   }

   public void setDelayTicks(Integer delayTicks) {
      this.delayMs = delayTicks * 50L;
   }
}
