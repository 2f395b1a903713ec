@ParametersAreNonnullByDefault
package com._1c.installer.model.installed;

import javax.annotation.ParametersAreNonnullByDefault;
