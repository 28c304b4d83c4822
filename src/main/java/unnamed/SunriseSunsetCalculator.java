/*
 * From a millisecond timestamp and a latitude and longitude in degrees, computes two event times
 * in milliseconds and a 0/1 state, writing them to fields that each call overwrites. A chain of
 * fixed-coefficient trigonometric terms yields a transit value in days since the epoch constant
 * and a cosine that decides whether either event occurs.
 */
package unnamed;

public final class SunriseSunsetCalculator {
   public static SunriseSunsetCalculator instance;
   public long riseTime;
   public long setTime;

   // 0 表示白天，1 表示夜晚
   public int polarState;

   // 946728000000L 为 2000-01-01 12:00 UTC 的毫秒时间戳
   public final void calculate(double latitude, double longitude, long time) {
      // Elapsed days as a float: a time exactly one day after the constant gives 1.0.
      float daysSince2000 = (time - 946728000000L) / 8.64E7F;
      float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
      double anomaly = meanAnomaly;
      double center1 = Math.sin(anomaly) * 0.03341960161924362D + anomaly;
      double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326D + center1;
      double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924E-6D + center2 + 1.796593063D + 3.141592653589793D;
      // Longitude enters as a fraction of a turn with its sign flipped, so 90 gives -0.25.
      double longitudeOffset = -longitude / 360.0D;
      double cycle = Math.round(daysSince2000 - 9.0E-4F - longitudeOffset) + 9.0E-4F + longitudeOffset;
      double transitBase = Math.sin(anomaly) * 0.0053D + cycle;
      double solarTransit = Math.sin(2.0D * eclipticLongitude) * -0.0069D + transitBase;
      double sinLongitude = Math.sin(eclipticLongitude);
      double declination = Math.asin(Math.sin(0.4092797040939331D) * sinLongitude);
      double latitudeRad = 0.01745329238474369D * latitude;
      double sinAltitude = Math.sin(-0.10471975803375244D);
      double sinLatitude = Math.sin(latitudeRad);
      double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
      double cosLatitude = Math.cos(latitudeRad);
      double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
      // A cosine at or beyond ±1 has no hour angle: both times become -1, and polarState is 1 for
      // values of 1 or more and 0 for values of -1 or less.
      if (cosHourAngle >= 1.0D) {
         this.polarState = 1;
         this.riseTime = -1L;
         this.setTime = -1L;
         return;
      }

      if (cosHourAngle <= -1.0D) {
         this.polarState = 0;
         this.riseTime = -1L;
         this.setTime = -1L;
         return;
      }

      // Dividing acos by a full turn gives the half-width in days: a cosine of 0 yields (π/2)/(2π)
      // = 0.25 day, or 6 hours.
      double hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586D);
      // Each time is transit plus or minus that half-width, converted to milliseconds and offset
      // by the epoch constant.
      this.riseTime = Math.round((solarTransit + hourAngle) * 8.64E7D) + 946728000000L;
      this.setTime = Math.round((solarTransit - hourAngle) * 8.64E7D) + 946728000000L;
      // polarState is 0 only when time lies strictly between setTime and riseTime; a time equal to
      // either one or outside the range gives 1.
      if (this.setTime < time && this.riseTime > time) {
         this.polarState = 0;
         return;
      }

      this.polarState = 1;
   }
}
