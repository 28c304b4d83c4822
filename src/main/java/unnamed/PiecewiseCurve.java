/*
 * Builds a 2D path through the given points, with one segment for each pair of consecutive times.
 * Each segment is either a straight line or a quarter-ellipse arc, and the path answers position
 * and slope queries by time. The constructor turns each type code into a mode and precomputes
 * per-segment data: arcs get a 101-entry table that maps arc-length fraction to angle fraction,
 * and straight segments get per-time velocities. Queries take the first segment whose end time is
 * at or after the query time. Position queries extrapolate linearly outside the covered range,
 * while slope queries clamp to it.
 */
package unnamed;

import java.util.Arrays;

public final class PiecewiseCurve extends op2 {
    /**
     * The times array passed in, kept by reference, so later changes made by the caller show
     * through.
     */
    public final double[] xValues;
    /**
     * Holds times.length - 1 entries. An empty times array fails here, and a single time leaves
     * this empty, so every query fails on segments[0].
     */
    public final CurveSegment[] segments;

    /**
     * types needs one entry per segment, and points one {x, y} pair per time. Lookups assume the
     * times are ascending.
     */
    public PiecewiseCurve(int[] types, double[] times, double[][] points) {
        boolean z;
        this.xValues = times;
        this.segments = new CurveSegment[times.length - 1];
        // The last arc direction chosen. Type 3 toggles it from this starting value of 1, so a
        // first type-3 segment gets 2 and the next gets 1.
        int arcMode = 1;
        // mode 3 is a straight segment; the other modes choose the arc direction
        int mode = 1;
        for (int index = 0; index < this.segments.length; index++) {
            int type = types[index];
            switch (type) {
                // Type 0 makes a straight segment without touching arcMode, so a later type 3
                // still toggles from the last arc direction.
                case 0:
                    mode = 3;
                    break;
                case 1:
                    arcMode = 1;
                    mode = 1;
                    break;
                case 2:
                    arcMode = 2;
                    mode = 2;
                    break;
                case 3:
                    arcMode = arcMode != 1 ? 1 : 2;
                    mode = arcMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                // An unknown type code leaves mode as the previous segment set it, or 1 before the
                // first segment.
                default:
                    if (type == 5) {
                        mode = 5;
                    }
                    break;
            }
            double fromTime = times[index];
            int next = index + 1;
            double toTime = times[next];
            double[] start = points[index];
            double fromX = start[0];
            double fromY = start[1];
            double[] end = points[next];
            double toX = end[0];
            double toY = end[1];
            CurveSegment curveSegment = new CurveSegment();
            curveSegment.linear = false;
            double dx = toX - fromX;
            double dy = toY - fromY;
            // flipped chooses the corner that anchors the arc: mode 1 always sets it, mode 2 never
            // does, mode 4 sets it when y rises (dy > 0), mode 5 when y falls, and mode 3 leaves
            // it false.
            switch (mode) {
                case 1:
                    z = true;
                    break;
                case 2:
                    z = false;
                    break;
                case 4:
                    z = toY - fromY > 0.0d;
                    break;
                case 5:
                    z = dy < 0.0d;
                    break;
                default:
                    z = false;
                    break;
            }
            curveSegment.flipped = z;
            curveSegment.endX = toTime;
            curveSegment.startX = fromTime;
            double range = toTime - fromTime;
            // Equal neighbouring times give a range of 0, which makes invRange infinite and also
            // divides by zero in the per-time values below.
            curveSegment.invRange = 1.0d / range;
            // A segment becomes an arc only when its mode is not 3 and both dx and dy are at least
            // 0.001 in size. Otherwise it is drawn as a straight line even for an arc type, for
            // example a purely horizontal move with dy 0.
            if (mode != 3 && !(Math.abs(dx) < 0.001d) && !(Math.abs(dy) < 0.001d)) {
                double[] arcEdge = new double[101];
                curveSegment.table = arcEdge;
                // Flipping negates dx and keeps dy as it is; not flipping keeps dx and negates dy.
                curveSegment.signedDx = dx * (curveSegment.flipped ? -1 : 1);
                curveSegment.signedDy = dy * (curveSegment.flipped ? 1 : -1);
                // xTerm and yTerm hold the corner the arc is built around: (toX, fromY) when
                // flipped, and (fromX, toY) otherwise.
                curveSegment.xTerm = curveSegment.flipped ? toX : fromX;
                curveSegment.yTerm = curveSegment.flipped ? fromY : toY;
                // Equals -dy, and is used as the vertical semi-axis of the sampled quarter
                // ellipse.
                double height = fromY - toY;
                double prevX = 0.0d;
                double total = 0.0d;
                double prevY = 0.0d;
                int step = 0;
                double[] samples;
                while (true) {
                    // CurveSegment.arcSamples is a static array that every arc segment reuses as
                    // scratch space. The segment only keeps its own arcEdge table.
                    samples = CurveSegment.arcSamples;
                    if (step >= 91) {
                        break;
                    }
                    // Steps 0 to 90 are whole degrees, so 91 points trace (sin·dx, cos·height)
                    // from the start of the quarter ellipse to its end.
                    double angle = Math.toRadians((step * 90.0d) / 90.0d);
                    double sin = Math.sin(angle);
                    double cos = Math.cos(angle);
                    double px = sin * dx;
                    double py = cos * height;
                    if (step > 0) {
                        // samples[step] receives the running sum of chord lengths up to this
                        // degree; this loop never writes samples[0].
                        total += Math.hypot(px - prevX, py - prevY);
                        samples[step] = total;
                    }
                    step++;
                    prevY = py;
                    prevX = px;
                }
                curveSegment.length = total;
                // Normalises the sums into fractions of the total length, so samples[90] becomes
                // 1.0. total is positive here because dx and dy are both non-zero.
                for (int j = 0; j < 91; j++) {
                    samples[j] = samples[j] / total;
                }
                // Inverts the length table: entry k is the fraction of the 90 degrees at which k
                // percent of the arc length is reached. For a quarter circle (|dx| equal to |dy|)
                // length grows evenly with angle, so entry 50 is about 0.5. A flatter ellipse
                // moves it away from 0.5.
                for (int k = 0; k < 101; k++) {
                    double position = k / 100.0d;
                    // When there is no exact match, Arrays.binarySearch returns -(insertion point)
                    // - 1, so -found - 1 is the index of the first sample above position.
                    int found = Arrays.binarySearch(samples, position);
                    if (found >= 0) {
                        arcEdge[k] = found / 90.0d;
                    } else if (found == -1) {
                        // Reached only when found is -1, meaning position lies below samples[0].
                        arcEdge[k] = 0.0d;
                    } else {
                        // With insertion = -found, the neighbouring samples are samples[insertion
                        // - 2] below and samples[insertion - 1] above. For example, found = -46
                        // gives indices 44 and 45, and a position halfway between them
                        // interpolates to 44.5 degrees, which is stored as 44.5 / 90 ≈ 0.494.
                        int insertion = -found;
                        int lower = insertion - 2;
                        double lowerValue = samples[lower];
                        arcEdge[k] = ((position - lowerValue) / (samples[insertion - 1] - lowerValue)) + lower;
                        arcEdge[k] = arcEdge[k] / 90.0d;
                    }
                }
                // Path length per unit of time; straight segments set this the same way.
                curveSegment.scaledLength = curveSegment.length * (1.0d / range);
                this.segments[index] = curveSegment;
            } else {
                // Straight segments store their endpoints and keep their velocity (dx / range, dy
                // / range) in xTerm and yTerm. For example, (0,0) to (4,3) over times 0 to 2 gives
                // length 5, scaledLength 2.5, xTerm 2 and yTerm 1.5.
                curveSegment.linear = true;
                curveSegment.x0 = fromX;
                curveSegment.x1 = toX;
                curveSegment.y0 = fromY;
                curveSegment.y1 = toY;
                double hypot = Math.hypot(dy, dx);
                curveSegment.length = hypot;
                curveSegment.scaledLength = hypot * (1.0d / range);
                curveSegment.xTerm = dx / range;
                curveSegment.yTerm = dy / range;
                this.segments[index] = curveSegment;
            }
        }
    }

    /**
     * Returns the x coordinate at time: value(time) for a straight segment, or baseX after prepare
     * for an arc. A NaN time fails every comparison, so this returns NaN.
     */
    @Override
    public final double h(double time) {
        CurveSegment[] curveSegments = this.segments;
        int i = 0;
        CurveSegment curveSegment = this.segments[0];
        double start = curveSegment.startX;
        // Before the first segment, the result extrapolates along the start slope. For example, a
        // straight xTerm of 2 and a time 1 unit early gives the start x minus 2.
        if (time < start) {
            double offset = time - start;
            if (curveSegment.linear) {
                return (curveSegments[0].xTerm * offset) + curveSegment.value(curveSegment.startX);
            }
            // The arc is prepared at its start time, so baseX and slopeX describe the start point
            // rather than the query time.
            curveSegment.prepare(start);
            return curveSegments[0].baseX() + (curveSegments[0].slopeX() * offset);
        } else if (!(time > curveSegments[curveSegments.length - 1].endX)) {
            // A linear scan in which the first segment whose endX is at least time wins, so a time
            // on a shared boundary uses the earlier segment.
            while (true) {
                if (i >= this.segments.length) {
                    return Double.NaN;
                }
                CurveSegment curveSegment2 = this.segments[i];
                double end = curveSegment2.endX;
                if (time <= end) {
                    if (curveSegment2.linear) {
                        return curveSegment2.value(time);
                    }
                    curveSegment2.prepare(time);
                    return this.segments[i].baseX();
                }
                i++;
            }
        } else {
            // Past the last end time, the result is the end value plus the last slope times the
            // overshoot.
            double end = curveSegments[curveSegments.length - 1].endX;
            CurveSegment last = curveSegments[curveSegments.length - 1];
            if (last.linear) {
                return (curveSegments[curveSegments.length - 1]).xTerm * (time - end) + curveSegments[curveSegments.length - 1].value(end);
            }
            // Here the arc is prepared at the query time itself, not at its end time.
            last.prepare(time);
            return (last.slopeX() * (time - end)) + last.baseX();
        }
    }

    /**
     * Same lookup and extrapolation as h, but writes x into out[0] and the second coordinate into
     * out[1]: derivative(...) for straight segments, baseY for arcs. out needs room for two
     * values, and a NaN time leaves it untouched.
     */
    @Override
    public final void i(double time, double[] out) {
        CurveSegment[] curveSegments = this.segments;
        CurveSegment curveSegment = this.segments[0];
        double start = curveSegment.startX;
        if (time < start) {
            double offset = time - start;
            if (curveSegment.linear) {
                out[0] = (curveSegments[0].xTerm * offset) + curveSegment.value(curveSegment.startX);
                out[1] = (curveSegments[0].yTerm * offset) + curveSegment.derivative(curveSegment.startX);
                return;
            }
            curveSegment.prepare(start);
            out[0] = curveSegments[0].baseX() + (curveSegments[0].slopeX() * offset);
            out[1] = curveSegments[0].baseY() + (curveSegments[0].slopeY() * offset);
            return;
        }
        if (!(time > curveSegments[curveSegments.length - 1].endX)) {
            for (int i = 0; i < this.segments.length; i++) {
                CurveSegment curveSegment2 = this.segments[i];
                if (time <= curveSegment2.endX) {
                    if (curveSegment2.linear) {
                        out[0] = curveSegment2.value(time);
                        out[1] = curveSegment2.derivative(time);
                        return;
                    }
                    curveSegment2.prepare(time);
                    out[0] = this.segments[i].baseX();
                    out[1] = this.segments[i].baseY();
                    return;
                }
            }
            return;
        }
        double end = curveSegments[curveSegments.length - 1].endX;
        double offset = time - end;
        CurveSegment curveSegment3 = curveSegments[curveSegments.length - 1];
        if (curveSegment3.linear) {
            out[0] = (curveSegment3.xTerm * offset) + curveSegment3.value(end);
            out[1] = (curveSegment3.yTerm * offset) + curveSegment3.derivative(end);
        } else {
            curveSegment3.prepare(time);
            out[0] = (curveSegment3.slopeX() * offset) + curveSegment3.baseX();
            out[1] = (curveSegment3.slopeY() * offset) + curveSegment3.baseY();
        }
    }

    /**
     * The same logic as i, with each result narrowed to float as it is stored.
     */
    @Override
    public final void j(double time, float[] out) {
        CurveSegment[] curveSegments = this.segments;
        CurveSegment curveSegment = this.segments[0];
        double start = curveSegment.startX;
        if (time < start) {
            double offset = time - start;
            if (curveSegment.linear) {
                out[0] = (float) ((curveSegments[0].xTerm * offset) + curveSegment.value(curveSegment.startX));
                out[1] = (float) ((curveSegments[0].yTerm * offset) + curveSegment.derivative(curveSegment.startX));
                return;
            }
            curveSegment.prepare(start);
            out[0] = (float) (curveSegments[0].baseX() + (curveSegments[0].slopeX() * offset));
            out[1] = (float) (curveSegments[0].baseY() + (curveSegments[0].slopeY() * offset));
            return;
        }
        if (!(time > curveSegments[curveSegments.length - 1].endX)) {
            for (int i = 0; i < this.segments.length; i++) {
                CurveSegment curveSegment2 = this.segments[i];
                if (time <= curveSegment2.endX) {
                    if (curveSegment2.linear) {
                        out[0] = (float) curveSegment2.value(time);
                        out[1] = (float) curveSegment2.derivative(time);
                        return;
                    }
                    curveSegment2.prepare(time);
                    out[0] = (float) this.segments[i].baseX();
                    out[1] = (float) this.segments[i].baseY();
                    return;
                }
            }
            return;
        }
        double end = curveSegments[curveSegments.length - 1].endX;
        double offset = time - end;
        CurveSegment curveSegment3 = curveSegments[curveSegments.length - 1];
        if (curveSegment3.linear) {
            out[0] = (float) ((curveSegment3.xTerm * offset) + curveSegment3.value(end));
            out[1] = (float) ((curveSegment3.yTerm * offset) + curveSegment3.derivative(end));
        } else {
            curveSegment3.prepare(time);
            out[0] = (float) ((curveSegment3.slopeX() * offset) + curveSegment3.baseX());
            out[1] = (float) ((curveSegment3.slopeY() * offset) + curveSegment3.baseY());
        }
    }

    /**
     * Returns the x slope at time. time is first clamped to the covered range, so any time outside
     * it gets the slope at the nearest end.
     */
    @Override
    public final double k(double time) {
        CurveSegment[] curveSegments = this.segments;
        int i = 0;
        double start = this.segments[0].startX;
        if (time < start) {
            time = start;
        }
        if (time > curveSegments[curveSegments.length - 1].endX) {
            time = curveSegments[curveSegments.length - 1].endX;
        }
        while (true) {
            if (i >= this.segments.length) {
                return Double.NaN;
            }
            CurveSegment curveSegment = this.segments[i];
            if (time <= curveSegment.endX) {
                if (curveSegment.linear) {
                    return curveSegment.xTerm;
                }
                curveSegment.prepare(time);
                return this.segments[i].slopeX();
            }
            i++;
        }
    }

    /**
     * Writes the x and y slopes into out, clamping time the way k does. Straight segments give
     * their constant xTerm and yTerm; arcs give the slopes after prepare.
     */
    @Override
    public final void l(double time, double[] out) {
        CurveSegment[] curveSegments = this.segments;
        double start = this.segments[0].startX;
        if (time < start) {
            time = start;
        } else if (time > curveSegments[curveSegments.length - 1].endX) {
            time = curveSegments[curveSegments.length - 1].endX;
        }
        for (int i = 0; i < this.segments.length; i++) {
            CurveSegment curveSegment = this.segments[i];
            if (time <= curveSegment.endX) {
                if (curveSegment.linear) {
                    out[0] = curveSegment.xTerm;
                    out[1] = curveSegment.yTerm;
                    return;
                } else {
                    curveSegment.prepare(time);
                    out[0] = this.segments[i].slopeX();
                    out[1] = this.segments[i].slopeY();
                    return;
                }
            }
        }
    }

    /**
     * Returns the times array held since construction, not a copy.
     */
    @Override
    public final double[] m() {
        return this.xValues;
    }
}
