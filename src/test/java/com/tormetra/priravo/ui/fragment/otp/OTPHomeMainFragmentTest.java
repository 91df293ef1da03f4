/*
 * Checks that sortEnrollments reorders the list in place, putting enrollments with no certificate
 * key before those with one, while each group keeps its input order.
 */
package com.tormetra.priravo.ui.fragment.otp;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.priravo.trainingplatform.enrollment.model.Enrollment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OTPHomeMainFragmentTest {

    @Test
    public void coursesWithoutACertificateComeFirstInTheirOrder() {
        List<Enrollment> enrollments = new ArrayList<>(Arrays.asList(
                enrollment("a", "cert-a"), enrollment("b", null), enrollment("c", "cert-c"), enrollment("d", null)));
        // a and c carry certificates, so b and d move ahead: b, d, a, c.
        new OTPHomeMainFragment().sortEnrollments(enrollments);
        List<String> keys = new ArrayList<>();
        for (Enrollment enrollment : enrollments) {
            keys.add(enrollment.getKey());
        }
        assertEquals(Arrays.asList("b", "d", "a", "c"), keys);
    }

    private static Enrollment enrollment(String key, String certificateKey) {
        // The certificate key is set after build, since the builder here takes only the key.
        Enrollment enrollment = Enrollment.builder().key(key).build();
        enrollment.setCertificateKey(certificateKey);
        return enrollment;
    }
}
